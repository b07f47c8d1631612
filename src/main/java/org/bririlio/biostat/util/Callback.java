/*
 * Wraps an ICallback so that invoke hands its argument straight to that callback's invokeCallback.
 */
package org.bririlio.biostat.util;

public class Callback {

    private ICallback callback = null;

   public Callback(ICallback callback) {
      this.callback = callback;
   }

   public void invoke( Object parm) {
      callback.invokeCallback(parm);
   }
}
