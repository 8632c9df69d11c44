package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The filter step of lifted32: keeps an annotation unless it is a pair (z_29, _) with the key in
 * z_29, on which it fails.
 */
final class lifted300 extends Strategy 
{ 
  TermReference z_29;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() == IStrategoTerm.TUPLE && the_term.getSubtermCount() == 2 && the_term.getSubterm(0).match(z_29.value)) 
    {
      return null;
    }
    return the_term;
  }
}
