package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** Stand-in for App Inventor's Label: a TextView on its container. */
public class Label extends TextView implements Component
{
  public Label(Form container)
  {
    super(container);
    container.layout.addView(this);
  }
}
