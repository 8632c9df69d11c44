// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The results of s on every subterm where it succeeds, the term itself first, in pre-order. */
public class collect_all_1_0 extends Strategy
{
  public static final collect_all_1_0 instance = new collect_all_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    List<IStrategoTerm> found = new ArrayList<>();
    collect(context, term, s, found);
    return context.getFactory().makeList(found.toArray(new IStrategoTerm[0]));
  }

  private void collect(Context context, IStrategoTerm term, Strategy s, List<IStrategoTerm> found)
  {
    IStrategoTerm result = s.invoke(context, term);
    if (result != null)
      found.add(result);
    for (int i = 0; i < term.getSubtermCount(); i++)
      collect(context, term.getSubterm(i), s, found);
  }
}
