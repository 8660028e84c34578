/*
 * Routes calls to the numbered procedures of the Points form, choosing the target by
 * method.selector. Zero-argument selectors run static Points lambda bodies or form handlers. One-,
 * two- and four-argument selectors forward to form-environment, global-variable, component and
 * event methods on $main. Each arity has a matchN that checks argument types, stores the arguments
 * and procedure in the CallContext with pc set to the argument count and returns 0, plus an applyN
 * that makes the call. A selector must appear in both the match and apply switch of its arity, or
 * it falls through to ModuleBody's handling.
 */
package com.calsanix.jakanipay.FirebaseTutorial;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Points$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call; if it is null, those selectors throw
   * NullPointerException.
   */
  Points $main;

  /**
   * Runs a zero-argument procedure; selectors 16, 27, 44 and 55 need the form instance, the rest
   * call static bodies.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return Points.lambda2();
    case 16:
      // $define returns nothing, so Values.empty is handed back as the empty result.
      this.$main.$define();
      return Values.empty;
    case 17:
      return Points.lambda3();
    case 18:
      return Points.lambda4();
    case 19:
      return Points.lambda5();
    case 20:
      return Points.lambda7();
    case 21:
      return Points.lambda6();
    case 22:
      return Points.lambda8();
    case 23:
      return Points.lambda9();
    case 24:
      return Points.lambda10();
    case 25:
      return Points.lambda11();
    case 26:
      return Points.lambda12();
    case 27:
      return this.$main.Points$Initialize();
    case 28:
      return Points.lambda13();
    case 29:
      return Points.lambda14();
    case 30:
      return Points.lambda15();
    case 31:
      return Points.lambda16();
    case 32:
      return Points.lambda17();
    case 33:
      return Points.lambda18();
    case 34:
      return Points.lambda19();
    case 35:
      return Points.lambda20();
    case 36:
      return Points.lambda21();
    case 37:
      return Points.lambda22();
    case 38:
      return Points.lambda23();
    case 39:
      return Points.lambda24();
    case 40:
      return Points.lambda25();
    case 41:
      return Points.lambda26();
    case 42:
      return Points.lambda27();
    case 43:
      return Points.lambda28();
    case 44:
      return this.$main.btn_plus$Click();
    case 45:
      return Points.lambda29();
    case 46:
      return Points.lambda30();
    case 47:
      return Points.lambda31();
    case 48:
      return Points.lambda32();
    case 49:
      return Points.lambda33();
    case 50:
      return Points.lambda34();
    case 51:
      return Points.lambda35();
    case 52:
      return Points.lambda36();
    case 53:
      return Points.lambda37();
    case 54:
      return Points.lambda38();
    case 55:
      return this.$main.RewardedVideo1$AdClosed();
    case 57:
      return Points.lambda39();
    case 58:
      return Points.lambda40();
    // Unlisted selectors go to the superclass, including 56, which is only handled with two
    // arguments.
    default:
      return super.apply0(method);
    }
  }

  /**
   * Accepts exactly the selectors apply0 handles, so a new zero-argument procedure needs its
   * number here as well.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 57:
    case 58:
      // pc records how many arguments were captured, here none.
      context.proc = method;
      context.pc = 0;
      return 0;
    default:
      return super.match0(method, context);
    }
  }

  /**
   * Accepts one-argument calls; for selectors 3 and 5 a non-Symbol argument gets a nonzero code,
   * so the call is refused at matching.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 1:
    case 10:
    case 11:
    case 12:
      // Selectors 1, 10, 11 and 12 accept any object, so the argument is stored unchecked.
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
    case 5:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    default:
      return super.match1(method, arg, context);
    }
  }

  /**
   * Performs the one-argument call; targets that return nothing yield Values.empty.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        // The cast repeats match1's check so a direct call with, say, a string raises WrongType
        // naming lookup-in-form-environment and argument 1, not a bare ClassCastException.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean becomes one of the shared Boolean constants so the caller gets an object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
  }

  /**
   * Selector 3 appears here too: with two arguments it reaches the two-parameter
   * lookupInFormEnvironment, while match1 takes the one-argument form.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    // These selectors require a Symbol first argument; the second is left unchecked.
    case 2:
    case 3:
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Registrations and handlers that take any two objects.
    case 7:
    case 9:
    case 14:
    case 56:
    case 59:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // Unlike selectors 2 and 6, this returns the lookup's result instead of Values.empty.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    // Form event handlers receive both arguments unchanged and their result is passed back.
    case 56:
      return this.$main.RewardedVideo1$Rewarded(arg1, arg2);
    case 59:
      return this.$main.FirebaseDB1$GotValue(arg1, arg2);
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    }
  }

  /**
   * Selector 13 checks its four arguments in order and stops at the first mismatch, returning a
   * different nonzero code for each position, so a bad third argument is caught only after the
   * first two pass.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13:
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      // Event arguments must arrive as a Java Object array.
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 8 forwards its four arguments without type checks.
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }

  /**
   * Performs four-argument calls: dispatchEvent with typed parameters, or addToComponents.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The dispatch outcome is boxed as Boolean.TRUE or Boolean.FALSE.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
}
