package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the derivation's Transformation(p, Removal(x), a) into the Transformation(p, Removal(), a)
 * that transform applies; any other term, such as a Removal(x) inside a node the transformation
 * adds, is left as it is.
 */
final class lifted133 extends Strategy 
{ 
  public static final lifted133 instance = new lifted133();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (the_term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) the_term).getConstructor()
        && the_term.getSubterm(1).getTermType() == IStrategoTerm.APPL
        && detect._consRemoval_1 == ((IStrategoAppl) the_term.getSubterm(1)).getConstructor()) 
    {
      return context.getFactory().makeAppl(detect._consTransformation_3, the_term.getSubterm(0), detect.constRemoval0, the_term.getSubterm(2));
    }
    return the_term;
  }
}
