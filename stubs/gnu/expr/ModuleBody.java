package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody, which the served Kawa has without this match/apply protocol. */
public abstract class ModuleBody
{
  // These serve no selector: -983040 is Kawa's match code for a wrong argument count.
  public int match0(ModuleMethod method, CallContext context)
  {
    return -983040;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return -983040;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -983040;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return -983040;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalStateException();
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw new IllegalStateException();
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalStateException();
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalStateException();
  }
}
