/*
 * Runs a points screen whose value is read from and stored to the points tag of a FirebaseDB
 * component, and grows with each reward from a rewarded video ad. The constructor makes one
 * ModuleMethod per selector over a single Points$frame. $define then binds the screen, the
 * starting points, the components and the event handlers in formEnvironment, and runs the
 * remaining property thunks at once. Events return through dispatchEvent, which finds a handler by
 * component and event name. The handlers and static lambdas reach the screen and its components
 * through static fields, which each new instance overwrites, and they share the points value in
 * globalVarEnvironment.
 */
package com.calsanix.jakanipay.FirebaseTutorial;

import android.app.ActivityManager.TaskDescription;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.HashMap;

import static gnu.mapping.Values.empty;

public class Points extends Form
{
  /**
   * Key of the points value in globalVarEnvironment; the GotValue and Rewarded handlers read and
   * write it.
   */
  static final Symbol POINTS = Symbol.valueOf("global points");

  /** The open screen and its components, for the thunks. */
  public static Points Points;

  /**
   * These are public, because getField in $define and addToComponents finds only public fields,
   * and their names must equal the component names there; they are static, so the static lambdas
   * can read them.
   */
  public static Label lbl_title;
  public static Label lbl_points;
  public static Button btn_plus;
  public static FirebaseDB FirebaseDB1;
  public static RewardedVideo RewardedVideo1;

  /** By selector; 4 is not served. */
  public final ModuleMethod[] procedures = new ModuleMethod[60];
  /**
   * Maps symbols to the screen, its components and its handler thunks; addToComponents,
   * lookupHandler and dispatchEvent read it.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();

  /**
   * Indexes 0 and 4 stay null, and every other index shares the one frame whose $main is this
   * screen.
   */
  public Points()
  {
    Points$frame frame = new Points$frame();
    frame.$main = this;
    for (int selector = 1; selector < 60; selector++)
      this.procedures[selector] = selector == 4 ? null : new ModuleMethod(frame, selector);
  }

  public void $define()
  {
    // This is set before any thunk runs, because the static lambdas reach the screen only through
    // Points.Points.
    Points.Points = this;
    // This must come before addToComponents, which looks up each component's container under this
    // symbol.
    this.addToFormEnvironment(Symbol.valueOf("Points"), this);
    try
    {
      // Thunk 15 is applied here, and its result, not the thunk, becomes the starting points.
      this.addToGlobalVars(POINTS, this.procedures[15]);
      // Each component is made with the type of its field.
      for (String name : "lbl_title lbl_points btn_plus FirebaseDB1 RewardedVideo1".split(" "))
        this.addToComponents(Symbol.valueOf("Points"), Points.class.getField(name).getType(), Symbol.valueOf(name), null);
      // Each name is component$event and is bound to the thunk at the same index in selectors, so
      // Points$Initialize gets 27 and FirebaseDB1$GotValue gets 59; the pair is then registered
      // with EventDispatcher.
      String[] handlers = "Points$Initialize btn_plus$Click RewardedVideo1$AdClosed RewardedVideo1$Rewarded FirebaseDB1$GotValue"
        .split(" ");
      int[] selectors = {27, 44, 55, 56, 59};
      for (int i = 0; i < 5; i++)
      {
        String[] event = handlers[i].split("\\$");
        this.addToFormEnvironment(Symbol.valueOf(handlers[i]), this.procedures[selectors[i]]);
        this.addToEvents(event[0], event[1]);
      }
      // The designer properties: every thunk but the global's and the bound handlers.
      for (int selector = 17; selector < 59; selector++)
      {
        // The loop skips the handler thunks 27, 44, 55 and 56, which are bound just above; 59 lies
        // past its end.
        if (!this.formEnvironment.containsValue(this.procedures[selector]))
          this.addToFormDoAfterCreation(this.procedures[selector]);
      }
    }
    catch (Throwable e)
    {
      // Any failure stops $define at that point, leaving the later components, handlers or
      // properties unset, and the message is shown as a toast.
      this.processException(e);
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("Points", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    this.formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Returns null for an unbound name.
    return this.formEnvironment.get(name);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return this.formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    this.globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    EventDispatcher.registerEventForDelegation(this, componentName.toString(), eventName.toString());
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    throws Throwable
  {
    // componentType needs a public constructor that takes a Form.
    Object component = ((Class<?>)componentType).getConstructor(Form.class)
      .newInstance(this.lookupInFormEnvironment((Symbol)containerName));
    this.addToFormEnvironment((Symbol)componentName, component);
    // Field.set ignores the instance argument for a static field such as these.
    Points.class.getField(componentName.toString()).set(this, component);
    if (initThunk != null)
      ((ModuleMethod)initThunk).applyN();
  }

  public void addToGlobalVars(Object var, Object valueThunk) throws Throwable
  {
    // The thunk is applied now, and only its result is kept.
    this.addToGlobalVarEnvironment((Symbol)var, ((ModuleMethod)valueThunk).applyN());
  }

  /** $define made the components first, so the thunk runs at once. */
  public void addToFormDoAfterCreation(Object thunk) throws Throwable
  {
    ((ModuleMethod)thunk).applyN();
  }

  public void sendError(Object error)
  {
    // String.valueOf turns a null error into the text null.
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception)
  {
    // A Throwable without a message shows as the text null.
    this.sendError(((Throwable)exception).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // This rebuilds the symbol that $define bound; for example, btn_plus and Click give
    // btn_plus$Click.
    return this.lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** True when a handler ran for the component bound under componentName. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = this.lookupHandler(componentName, eventName);
    // The identity check turns away a component that is not the one bound here, such as one made
    // by another opening of this screen, and returns false so the event is not counted as handled.
    if (handler == null || this.lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    try
    {
      ((ModuleMethod)handler).applyN(args);
    }
    catch (Throwable e)
    {
      // A failing handler is reported as a toast but still counts as handled.
      this.processException(e);
    }
    return true;
  }

  public Object Points$Initialize()
  {
    // The value arrives later through GotValue, and 0 is used when the tag is absent.
    FirebaseDB1.GetValue("points", 0);
    // An ad is loaded here so that the first tap on btn_plus has one to show.
    RewardedVideo1.LoadAd();
    return empty;
  }

  public Object FirebaseDB1$GotValue(Object tag, Object value)
  {
    // Replies for any other tag are ignored.
    if ("points".equals(tag))
    {
      this.addToGlobalVarEnvironment(POINTS, value);
      lbl_points.setText(String.valueOf(value));
    }
    return empty;
  }

  public Object btn_plus$Click()
  {
    // The points change only in Rewarded, not here.
    RewardedVideo1.ShowAd();
    return empty;
  }

  public Object RewardedVideo1$Rewarded(Object type, Object amount)
  {
    // Both values go through Number.intValue, so stored points of 12.7 and a reward of 10 give 22.
    // A global that is not a Number throws ClassCastException, which dispatchEvent shows as a
    // toast.
    Object points = ((Number)this.globalVarEnvironment.get(POINTS)).intValue() + ((Number)amount).intValue();
    this.addToGlobalVarEnvironment(POINTS, points);
    // The sum is stored, so a later GetValue on reopening reads it back.
    FirebaseDB1.StoreValue("points", points);
    lbl_points.setText(String.valueOf(points));
    return empty;
  }

  public Object RewardedVideo1$AdClosed()
  {
    // The next ad is loaded so that a later tap has one to show.
    RewardedVideo1.LoadAd();
    return empty;
  }

  static Object lambda2()
  {
    return 0;
  }

  static Object lambda3()
  {
    // The method is static, so it acts on whichever screen Points.Points last named.
    Points.setTitle("Points");
    return empty;
  }

  static Object lambda4()
  {
    Points.layout.setBackgroundColor(0xFFFFF8E1);
    return empty;
  }

  static Object lambda5()
  {
    Points.layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
    return empty;
  }

  static Object lambda6()
  {
    Points.layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
    return empty;
  }

  static Object lambda7()
  {
    Points.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    return empty;
  }

  static Object lambda8()
  {
    Points.getActionBar().setBackgroundDrawable(new ColorDrawable(0xFFFF8F00));
    return empty;
  }

  static Object lambda9()
  {
    Points.getWindow().setStatusBarColor(0xFFC56000);
    return empty;
  }

  static Object lambda10()
  {
    lbl_title.setText("Your points");
    return empty;
  }

  static Object lambda11()
  {
    lbl_title.setTextSize(24);
    return empty;
  }

  static Object lambda12()
  {
    lbl_title.setTypeface(Typeface.SERIF);
    return empty;
  }

  static Object lambda13()
  {
    // This two-argument form keeps the current font family and changes only the style.
    lbl_title.setTypeface(lbl_title.getTypeface(), Typeface.BOLD);
    return empty;
  }

  static Object lambda14()
  {
    // If this runs after the bold setter, bold italic remains, on the same family.
    lbl_title.setTypeface(lbl_title.getTypeface(), Typeface.BOLD_ITALIC);
    return empty;
  }

  static Object lambda15()
  {
    lbl_title.setTextColor(0xFF5D4037);
    return empty;
  }

  static Object lambda16()
  {
    lbl_title.setBackgroundColor(0xFFFFE082);
    return empty;
  }

  static Object lambda17()
  {
    // TextView.setWidth takes pixels.
    lbl_title.setWidth(640);
    return empty;
  }

  static Object lambda18()
  {
    lbl_title.setHeight(120);
    return empty;
  }

  static Object lambda19()
  {
    lbl_title.setGravity(Gravity.CENTER);
    return empty;
  }

  static Object lambda20()
  {
    // Padding is in pixels, in left, top, right, bottom order.
    lbl_title.setPadding(0, 16, 0, 16);
    return empty;
  }

  static Object lambda21()
  {
    lbl_points.setTextSize(72);
    return empty;
  }

  static Object lambda22()
  {
    lbl_points.setTypeface(Typeface.MONOSPACE);
    return empty;
  }

  static Object lambda23()
  {
    lbl_points.setTypeface(lbl_points.getTypeface(), Typeface.BOLD);
    return empty;
  }

  static Object lambda24()
  {
    lbl_points.setTypeface(lbl_points.getTypeface(), Typeface.BOLD_ITALIC);
    return empty;
  }

  static Object lambda25()
  {
    lbl_points.setTextColor(0xFFE65100);
    return empty;
  }

  static Object lambda26()
  {
    lbl_points.setBackgroundColor(0xFFFFFFFF);
    return empty;
  }

  static Object lambda27()
  {
    lbl_points.setWidth(640);
    return empty;
  }

  static Object lambda28()
  {
    lbl_points.setHeight(240);
    return empty;
  }

  static Object lambda29()
  {
    lbl_points.setGravity(Gravity.CENTER);
    return empty;
  }

  static Object lambda30()
  {
    lbl_points.setPadding(0, 16, 0, 16);
    return empty;
  }

  static Object lambda31()
  {
    btn_plus.setText("+");
    return empty;
  }

  static Object lambda32()
  {
    btn_plus.setTextSize(36);
    return empty;
  }

  static Object lambda33()
  {
    btn_plus.setTypeface(Typeface.SERIF);
    return empty;
  }

  static Object lambda34()
  {
    btn_plus.setTypeface(btn_plus.getTypeface(), Typeface.BOLD);
    return empty;
  }

  static Object lambda35()
  {
    btn_plus.setTypeface(btn_plus.getTypeface(), Typeface.BOLD_ITALIC);
    return empty;
  }

  static Object lambda36()
  {
    btn_plus.setTextColor(0xFFFFFFFF);
    return empty;
  }

  static Object lambda37()
  {
    btn_plus.setBackgroundColor(0xFFFF8F00);
    return empty;
  }

  static Object lambda38()
  {
    btn_plus.setWidth(200);
    return empty;
  }

  static Object lambda39()
  {
    btn_plus.setHeight(200);
    return empty;
  }

  static Object lambda40()
  {
    // Sets the label Android shows for this task in the recent-apps list.
    Points.setTaskDescription(new TaskDescription("Jakani Pay"));
    return empty;
  }
}
