/*
 * Returns the list recursion's result unchanged; it fails whenever either side is not a list, the
 * path cannot be extended or the recursion finds no derivation.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * Accepts a pair of lists only. It extends the path by constAbbrFwdStep1 and hands the pair to the
 * list recursion with that path and the bound.
 */
public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  /**
   * Only the extended path, not the incoming one, reaches the recursion.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm bound)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm pair = null;
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      left = currentTerm.getSubterm(0);
      right = currentTerm.getSubterm(1);
      pair = currentTerm;
      // both sides must be lists
      currentTerm = is_list_0_0.instance.invoke(context, left);
      if (currentTerm != null)
      {
        currentTerm = is_list_0_0.instance.invoke(context, right);
        if (currentTerm != null)
        {
          currentTerm = extend$A$Path_0_1.instance.invoke(context, path, detect.constAbbrFwdStep1);
          if (currentTerm != null)
          {
            listPath = currentTerm;
            currentTerm = pair;
            // The recursion receives the original pair, which was saved before the list tests
            // replaced currentTerm.
            currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, currentTerm, listPath, bound);
            if (currentTerm != null)
            {
              context.popOnSuccess();
              return currentTerm;
            }
          }
        }
      }
    }
    // This single failure exit balances the push above.
    context.popOnFailure();
    return null;
  }

}
