package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Inserts x at the front of each list the locator loc selects with a list test as its last step,
 * and otherwise after each list element it selects. x loses its identifier annotations first, so a
 * node a Move copies is not taken for its original. Fails when the path cannot be evaluated or
 * selects nothing.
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
    // The last step of the normalized path: repeat lifted305 goes down Step and AbsPath.
    IStrategoTerm last = repeat_1_0.instance.invoke(context, a_normalize_0_0.instance.invoke(context, loc.getSubterm(0)), lifted305.instance);
    if (last.getTermType() == IStrategoTerm.APPL && detect._consFwdStep_2 == ((IStrategoAppl) last).getConstructor()
        && last.getSubterm(1).match(detect.constListTest0)) 
    {
      lifted72 prepend = new lifted72();
      prepend.x_38 = new TermReference(x);
      term = at$Locator_1_1.instance.invoke(context, term, prepend, loc);
    }
    else 
    {
      lifted70 insert = new lifted70();
      insert.l_37 = new TermReference(located);
      insert.x_37 = new TermReference(x);
      term = topdown_1_0.instance.invoke(context, term, insert);
    }
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
