/*
 * Succeeds when the library mod of the pair (input, detect.const8) gives the integer 0. On success
 * it returns that remainder term rather than the input. A failed mod, a non-integer result or a
 * nonzero remainder all fail with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    IStrategoTerm temp_var;
    IStrategoTerm temp_var2;
    context.push("isEven_0_0");
    var_term = term;
    temp_var2 = var_term;
    var_term = detect.const8;
    temp_var = factory.makeTuple(temp_var2, var_term);
    var_term = temp_var;
    // Rule Application
    var_term = mod_0_0.instance.invoke(context, var_term);
    // The null check comes first, so the type check and cast run only on a real result.
    if (!(var_term != null && var_term.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) var_term).intValue()))
    { 
      // Signal Failure
      context.popOnFailure();
      return null;
    }
    // The result is the remainder term
    term = var_term;
    context.popOnSuccess();
    return term;
  }
}
