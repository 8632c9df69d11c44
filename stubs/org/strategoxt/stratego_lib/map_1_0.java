// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** s on each element of a list; fails where s fails. */
public class map_1_0 extends Strategy
{
  public static final map_1_0 instance = new map_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    return term.getTermType() == IStrategoTerm.LIST ? Lists.all(context, term, s) : null;
  }
}
