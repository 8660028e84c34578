package com.google.appinventor.components.runtime;

import java.util.ArrayList;

/** Stand-in for App Inventor's EventDispatcher: hands an event to the forms registered for it. */
public class EventDispatcher
{
  /** Form, component name, event name. */
  private static final ArrayList<Object[]> REGISTRY = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    EventDispatcher.REGISTRY.add(new Object[] {form, componentName, eventName});
  }

  /** Stops at the first form that handles it. */
  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Object[] entry : EventDispatcher.REGISTRY)
    {
      if (entry[2].equals(eventName) && ((Form)entry[0]).dispatchEvent(component, (String)entry[1], eventName, args))
        return;
    }
  }
}
