package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The step add$At$Locator repeats down a path: Step(_, b) gives b and AbsPath(p) gives p. Fails on
 * anything else.
 */
final class lifted305 extends Strategy 
{ 
  public static final lifted305 instance = new lifted305();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() == IStrategoTerm.APPL && (detect._consStep_2 == ((IStrategoAppl) the_term).getConstructor()
        || detect._consAbsPath_1 == ((IStrategoAppl) the_term).getConstructor())) 
    {
      return the_term.getSubterm(the_term.getSubtermCount() - 1);
    }
    return null;
  }
}
