package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * Succeeds, with the input, on a Transformation(q, Removal(x), _) of the same x that makes a Move
 * together with the Addition of x at path that runs just before it: the Move's path q must select
 * x both before and after the addition, so where q goes through the list the addition inserts into
 * (through$Index$Difference), it does so at or before the index the addition follows. Any other
 * term fails.
 */
public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm x) 
  {
    ITermFactory factory = context.getFactory();
    context.push("removesAddition_0_2");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) 
    {
      IStrategoTerm operation = term.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl) operation).getConstructor()
          && (operation.getSubterm(0) == x || operation.getSubterm(0).match(x))) 
      {
        IStrategoTerm indices = through$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(term.getSubterm(0), path));
        if (indices == null || gt_0_0.instance.invoke(context, indices) == null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
