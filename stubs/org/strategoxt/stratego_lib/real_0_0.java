// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** An int, a real or a numeric string as a real. */
public class real_0_0 extends Strategy
{
  public static final real_0_0 instance = new real_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL)
      return context.getFactory().makeReal(Numbers.value(term));
    try
    {
      return term.getTermType() == IStrategoTerm.STRING ? context.getFactory().makeReal(Double.parseDouble(((IStrategoString) term).stringValue())) : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
