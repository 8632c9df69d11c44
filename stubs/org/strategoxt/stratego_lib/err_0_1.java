// Stand-in for the strategy library this library is compiled against: written for this project from what its files call.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Prints msg and the term on stderr and succeeds with the term. */
public class err_0_1 extends Strategy
{
  public static final err_0_1 instance = new err_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    String text = msg.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) msg).stringValue() : msg.toString();
    System.err.println(text + " " + term);
    return term;
  }
}
