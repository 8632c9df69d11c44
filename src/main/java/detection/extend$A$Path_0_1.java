package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Appends step at the end of the right-nested Step chain of an APath: APath(a) becomes
 * APath(Step(a, step)) and APath(Step(a, b)) becomes APath(Step(a, Step(b, step))). Any other
 * term fails.
 */
public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) 
  {
    context.push("extendAPath_0_1");
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAPath_1 != ((IStrategoAppl) term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeAppl(detect._consAPath_1, append(context.getFactory(), term.getSubterm(0), step));
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm append(ITermFactory factory, IStrategoTerm path, IStrategoTerm step) 
  {
    if (path.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) path).getConstructor()) 
    {
      return factory.makeAppl(detect._consStep_2, path.getSubterm(0), append(factory, path.getSubterm(1), step));
    }
    return factory.makeAppl(detect._consStep_2, path, step);
  }
}
