/*
 * Opens Points under Robolectric and checks three things: the points persist across openings, each
 * tap adds a reward, and procedures reached by selector behave as Kawa calls.
 */
package com.calsanix.jakanipay.FirebaseTutorial;

import static org.junit.Assert.*;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointsTest
{
  private Points open()
  {
    return Robolectric.buildActivity(Points.class).setup().get();
  }

  @Test
  public void aReopenedScreenShowsTheStoredPoints()
  {
    this.open();
    Points.btn_plus.performClick();
    String points = Points.lbl_points.getText().toString();
    // The second screen reads its starting value back through GetValue, so it must match the first
    // screen's value.
    this.open();
    assertEquals(points, Points.lbl_points.getText().toString());
  }

  @Test
  public void eachTapAddsTheRewardOnceTheClosedAdLoadedTheNext()
  {
    this.open();
    int points = Integer.parseInt(Points.lbl_points.getText().toString());
    Points.btn_plus.performClick();
    Points.btn_plus.performClick();
    // The second tap adds points only if AdClosed loaded a new ad after the first tap; here each
    // reward is 10.
    assertEquals(points + 20 + "", Points.lbl_points.getText().toString());
  }

  @Test
  public void kawaCallsReachTheProcedures() throws Throwable
  {
    Points screen = this.open();
    assertSame(Points.btn_plus, screen.procedures[3].applyN(Symbol.valueOf("btn_plus")));
    // Selector 13 is expected to act as dispatchEvent, giving true when the name binds this button
    // and false for lbl_points.
    assertEquals(true, screen.procedures[13].applyN(Points.btn_plus, "btn_plus", "Click", new Object[0]));
    assertEquals(false, screen.procedures[13].applyN(Points.btn_plus, "lbl_points", "Click", new Object[0]));
    // A String where a Symbol is expected is refused, so applyN throws WrongType.
    assertThrows(WrongType.class, () -> screen.procedures[3].applyN("btn_plus"));
  }
}
