package com.calsanix.jakanipay.FirebaseTutorial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: opens the screen and prints it, and again after each of -Dtaps taps. */
@RunWith(RobolectricTestRunner.class)
public class PointsLauncher
{
  @Test
  public void start()
  {
    Robolectric.buildActivity(Points.class).setup();
    for (int taps = Integer.getInteger("taps", 0); taps >= 0; taps--)
    {
      System.out.println(Points.Points.getTitle() + ": " + Points.lbl_title.getText() + " " + Points.lbl_points.getText());
      if (taps > 0)
        Points.btn_plus.performClick();
    }
  }
}
