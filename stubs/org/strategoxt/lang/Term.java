// Stand-in for the strategy runtime this library is compiled against: written for this project from what its files call.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  /** The term as a list, or null when it is not one. */
  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }
}
