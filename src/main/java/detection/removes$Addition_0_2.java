package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, with the input, on a Transformation(_, Removal(x), _) of the same x: the one that makes
 * a Move together with an Addition of x at path. The path is not compared; any other term fails.
 */
public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm x) 
  {
    context.push("removesAddition_0_2");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) 
    {
      IStrategoTerm operation = term.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl) operation).getConstructor()
          && (operation.getSubterm(0) == x || operation.getSubterm(0).match(x))) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
