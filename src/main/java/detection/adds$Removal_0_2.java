package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * On a Transformation(q, Addition(x), a) of the same x that makes a Move together with the Removal
 * of x at path that runs just before it, gives the transformation whose path is the Move's
 * locator: the Move adds x before it removes it, so the addition's path must mean the same with x
 * still in place, and path the same with x added. Any other term fails.
 */
public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm x) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    if (term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) 
    {
      IStrategoTerm operation = term.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl) operation).getConstructor()
          && (operation.getSubterm(0) == x || operation.getSubterm(0).match(x))) 
      {
        // In one list x must move back: the addition follows an index j at or after x's index i,
        // and so follows j + 1 in the list that still holds x.
        IStrategoTerm indices = last$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(path, term.getSubterm(0)));
        if (indices != null && gt_0_0.instance.invoke(context, indices) == null) 
        {
          IStrategoTerm locator = extend$A$Path_0_1.instance.invoke(context, term.getSubterm(0), detect.constAbbrIndexStep0);
          locator = locator == null ? null : combine$Index$Step_0_0.instance.invoke(context, locator);
          if (locator != null) 
          {
            term = factory.makeAppl(detect._consTransformation_3, locator, operation, term.getSubterm(2));
            context.popOnSuccess();
            return term;
          }
        }
        // Elsewhere the addition must not go through path's list at or after x, nor path through
        // the addition's list after the index it follows.
        IStrategoTerm after = through$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(term.getSubterm(0), path));
        IStrategoTerm before = through$Index$Difference_0_0.instance.invoke(context, factory.makeTuple(path, term.getSubterm(0)));
        if ((after == null || gt_0_0.instance.invoke(context, factory.makeTuple(after.getSubterm(1), after.getSubterm(0))) != null)
            && (before == null || gt_0_0.instance.invoke(context, before) == null)) 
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
