package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * An attribute's modifier list without a, filtered with lifted304. Fails when a is not in it (the
 * filter then keeps every element), or the input is not a list.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a) 
  {
    context.push("removeAttAnn_0_1");
    lifted304 other = new lifted304();
    other.a = new TermReference(a);
    IStrategoTerm kept = filter_1_0.instance.invoke(context, term, other);
    if (kept == null || kept.getSubtermCount() == term.getSubtermCount()) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return kept;
  }
}
