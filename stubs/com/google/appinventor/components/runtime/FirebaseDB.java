package com.google.appinventor.components.runtime;

import java.util.HashMap;

/** Stand-in for App Inventor's FirebaseDB; a map for the process stands in for the database server. */
public class FirebaseDB implements Component
{
  private static final HashMap<String, Object> SERVER = new HashMap<>();

  public FirebaseDB(Form container)
  {
  }

  public void StoreValue(String tag, Object value)
  {
    FirebaseDB.SERVER.put(tag, value);
  }

  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    EventDispatcher.dispatchEvent(this, "GotValue", tag, FirebaseDB.SERVER.getOrDefault(tag, valueIfTagNotThere));
  }
}
