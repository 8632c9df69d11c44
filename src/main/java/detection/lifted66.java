package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Builds the value of x_36, whatever the input.
 */
final class lifted66 extends Strategy 
{ 
  TermReference x_36;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return x_36.value;
  }
}
