package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod (not in the served Kawa): a module's procedure, by selector. */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  /** A refused match names the bad argument in its low bits. */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int n = args.length;
    int code = n == 0 ? this.module.match0(this, context) : n == 1 ? this.module.match1(this, args[0], context)
      : n == 2 ? this.module.match2(this, args[0], args[1], context)
      : n == 4 ? this.module.match4(this, args[0], args[1], args[2], args[3], context) : -983040;
    int arg = code & 0xffff;
    if (code < 0)
      throw new WrongType(null, "selector " + this.selector, arg, arg == 0 ? null : args[arg - 1]);
    return context.runUntilValue();
  }
}
