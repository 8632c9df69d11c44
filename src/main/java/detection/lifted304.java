package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The filter step of remove$Att$Ann: keeps a modifier unless it matches the one in a, where it
 * fails.
 */
final class lifted304 extends Strategy 
{ 
  TermReference a;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.match(a.value)) 
    {
      return null;
    }
    return the_term;
  }
}
