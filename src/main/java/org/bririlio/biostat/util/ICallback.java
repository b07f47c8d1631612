/*
 * Single-method callback that receives one untyped payload object.
 */
package org.bririlio.biostat.util;

/**
 * @hidden
 */
public interface ICallback {

  public void invokeCallback(Object payload);

}
