// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The result of s on the first element of a list where it succeeds. */
public class getfirst_1_0 extends Strategy
{
  public static final getfirst_1_0 instance = new getfirst_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    for (IStrategoTerm element : Lists.elements(term))
    {
      IStrategoTerm result = s.invoke(context, element);
      if (result != null)
        return result;
    }
    return null;
  }
}
