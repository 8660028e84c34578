package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button: a button on its container; a click fires Click. */
public class Button extends android.widget.Button implements Component
{
  public Button(Form container)
  {
    super(container);
    container.layout.addView(this);
    this.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
