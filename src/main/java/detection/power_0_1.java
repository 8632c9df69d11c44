/*
 * Turns both the input and the exponent into reals with real, raises one to the other with
 * Math.pow and wraps the result as a real term; a string on either side fails before real is
 * called.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

/**
 * The input number raised to the power e, as a real. Fails unless both are numbers.
 */
public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e) 
  {
    context.push("power_0_1");
    IStrategoTerm base = term.getTermType() == IStrategoTerm.STRING ? null : real_0_0.instance.invoke(context, term);
    IStrategoTerm exponent = e.getTermType() == IStrategoTerm.STRING ? null : real_0_0.instance.invoke(context, e);
    if (base == null || exponent == null) 
    {
      context.popOnFailure();
      return null;
    }
    // Math.pow follows Java's rules: for example, base 2.0 and exponent 3.0 give 8.0, and a
    // negative base with a fractional exponent gives NaN.
    term = context.getFactory().makeReal(Math.pow(((IStrategoReal) base).realValue(), ((IStrategoReal) exponent).realValue()));
    context.popOnSuccess();
    return term;
  }
}
