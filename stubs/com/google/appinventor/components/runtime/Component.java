package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: every component and the screen. */
public interface Component
{
}
