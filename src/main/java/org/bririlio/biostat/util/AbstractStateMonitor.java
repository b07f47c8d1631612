package org.bririlio.biostat.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides a means for maintaining state information and the ability to register components that need
 * enabling (activating) upon achieving a defined state.
 *
 * <h2>Activity</h2>
 *
 * Activity is defined as an Object such as a class, interface, state or otherwise. Each component keeps a count of
 * its registered activities that are active. The component is enabled when this count rises to one and disabled
 * when it drops to zero.
 */
public abstract class AbstractStateMonitor {

   /**
    * states holds added activities without duplicates; active maps each activity to its
    * components; components maps each component to its count of active activities.
    */
   protected List  states;
   protected Map   active;
   protected Map   components;

   public AbstractStateMonitor() {
      states     = new ArrayList();
      active     = new HashMap();
      components = new HashMap();
   }

   /**
    * Registers an activity that controls whether the component is active.
    *
    * @param cmp       This is a component that should be enabled/disabled
    * @param activity  A state that when active enables the component
    *                  supplied.
    */
   public void activate(Component cmp, Object activity) {
      // Registering does not apply the current state, so register components before adding the
      // activity's state.
      List list = (List) active.get(activity);

      if (list == null) {
         list = new ArrayList();
      }

      if (!list.contains(cmp)) {
         list.add(cmp);
      }
      active.put(activity, list);
   }

   /**
    * Adds an activity that when added enables the activity's registered components.
    */
   public void addState(Object activity) {
      // A repeated addState is ignored, so an activity adds to each count at most once.
      if (!states.contains(activity)) {
         states.add(activity);
         update(activity, 1);
      }
   }

   /**
    * Removes an activity that when removed disables the activity's registered components.
    */
   public void removeState(Object activity) {
      if (states.contains(activity)) {
         states.remove(activity);
         update(activity, -1);
      }
   }

   /**
    * This method updates the states according to the activity supplied.
    */
   void update(Object activity, int state) {
      List list = (List) active.get(activity);

      // no components registered for this activity
      if (list == null) {
         return;
      }

      Iterator i = list.iterator();

      while (i.hasNext()) {
         int    cnt  = state;
         Component cmp  = (Component) i.next();
         Integer temp = ((Integer) components.get(cmp));

         if (temp != null) {
            cnt += temp.intValue();
         }

         if (cnt == 0) {
            cmp.setEnabled(false);
         }
         else {
            if (cnt == 1) {
               cmp.setEnabled(true);
            }
         }

         components.put(cmp, new Integer(cnt));
      }
   }
}
