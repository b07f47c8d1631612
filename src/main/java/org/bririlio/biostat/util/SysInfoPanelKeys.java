/*
 * Constant keys for the system information panel: labels for architecture, Java, JVM, JIT
 * compiler, OS and memory entries, plus kilobyte unit text, missing-value text and one error
 * message. Each value is the constant's own name with a PK_ prefix.
 */
package org.bririlio.biostat.util;

public interface SysInfoPanelKeys {
    
    String SYSINFO_ARCHITECTURE_LABEL = "PK_SYSINFO_ARCHITECTURE_LABEL";
    
    String SYSINFO_FREE_VM_MEMORY_LABEL = "PK_SYSINFO_FREE_VM_MEMORY_LABEL";
    
    String SYSINFO_JAVA_CLASS_VERSION_LABEL = 
            "PK_SYSINFO_JAVA_CLASS_VERSION_LABEL";
    
    String SYSINFO_JAVA_VERSION_LABEL = "PK_SYSINFO_JAVA_VERSION_LABEL";
    
    String SYSINFO_JIT_COMPILER_LABEL = "PK_SYSINFO_JIT_COMPILER_LABEL";
    
    String SYSINFO_JVM_INFO_LABEL = "PK_SYSINFO_JVM_INFO_LABEL";
    
    String SYSINFO_JVM_NAME_LABEL = "PK_SYSINFO_JVM_NAME_LABEL";
    
    String SYSINFO_JVM_VERSION_LABEL = "PK_SYSINFO_JVM_VERSION_LABEL";
    
    String SYSINFO_KILOBYTE_TEXT = "PK_SYSINFO_KILOBYTE_TEXT";
    
    String SYSINFO_MISSING_VALUE_TEXT = "PK_SYSINFO_MISSING_VALUE_TEXT";
    
    String SYSINFO_OS_LABEL = "PK_SYSINFO_OS_LABEL";
    
    String SYSINFO_OS_VERSION_LABEL = "PK_SYSINFO_OS_VERSION_LABEL";
    
    String SYSINFO_TOTAL_VM_MEMORY_LABEL = "PK_SYSINFO_TOTAL_VM_MEMORY_LABEL";
    
    /**
     * Because every value mirrors its constant name, a key found in text can be traced to its
     * constant by a plain search.
     */
    String ERR_NEGATIVE_MEMORY_AMOUNT = "PK_ERR_NEGATIVE_MEMORY_AMOUNT";
} // interface SysInfoPanelKeys
