package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the derivation's Removal(x) into the Removal() that transform applies; any other term is
 * left as it is.
 */
final class lifted133 extends Strategy 
{ 
  public static final lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl) the_term).getConstructor()) 
    {
      return detect.constRemoval0;
    }
    return the_term;
  }
}
