/*
 * Checked exception that carries only a caller-supplied message.
 */
package org.bririlio.biostat.geneclust;

class FileVersionMismatchException extends Exception {
  public FileVersionMismatchException(String msg) {
    super(msg);
  }  
}
