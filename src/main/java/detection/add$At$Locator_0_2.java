package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Inserts x after each list element the locator loc selects, and at the front of each selected
 * list that no list holds. x loses its identifier annotations first, so a node a Move copies is
 * not taken for its original. Fails when the path cannot be evaluated or selects nothing.
 */
public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc, IStrategoTerm x) 
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm located = apath_eval_0_1.instance.invoke(context, term, loc);
    if (located == null || ((IStrategoList) located).isEmpty()) 
    {
      context.popOnFailure();
      return null;
    }
    x = remove_identifier_annotation_0_1.instance.invoke(context, x, detect.const14);
    if (x == null) 
    {
      context.popOnFailure();
      return null;
    }
    lifted70 insert = new lifted70();
    insert.l_37 = new TermReference(located);
    insert.x_37 = new TermReference(x);
    term = topdown_1_0.instance.invoke(context, term, insert);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
