package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Appends step at the end of the right-nested Step chain of an APath: APath(a) becomes
 * APath(Step(a, step)) and APath(Step(a, b)) becomes APath(Step(a, Step(b, step))), through the
 * extension of APath(b). Any other term fails.
 */
public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step) 
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPath_0_1");
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAPath_1 != ((IStrategoAppl) term).getConstructor()) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm path = term.getSubterm(0);
    if (path.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl) path).getConstructor()) 
    {
      // Recursion on APath(b), then Step(a, _) around what it extended b to.
      term = invoke(context, factory.makeAppl(detect._consAPath_1, path.getSubterm(1)), step);
      path = factory.makeAppl(detect._consStep_2, path.getSubterm(0), term.getSubterm(0));
    }
    else 
    {
      path = factory.makeAppl(detect._consStep_2, path, step);
    }
    term = factory.makeAppl(detect._consAPath_1, path);
    context.popOnSuccess();
    return term;
  }
}
