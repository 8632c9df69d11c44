// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The results of s on the elements of a list where it succeeds. */
public class filter_1_0 extends Strategy
{
  public static final filter_1_0 instance = new filter_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoTerm element : Lists.elements(term))
    {
      IStrategoTerm result = s.invoke(context, element);
      if (result != null)
        kept.add(result);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
