package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Drops each node the locator loc selects from the list that holds it. Fails when the path cannot
 * be evaluated or selects nothing.
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc) 
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm located = apath_eval_0_1.instance.invoke(context, term, loc);
    if (located == null || ((IStrategoList) located).isEmpty()) 
    {
      context.popOnFailure();
      return null;
    }
    lifted68 drop = new lifted68();
    drop.l_36 = new TermReference(located);
    term = topdown_1_0.instance.invoke(context, term, drop);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
