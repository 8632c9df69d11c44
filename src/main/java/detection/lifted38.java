package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Returns what delete_anno makes of the input with the key in u_30.
 */
final class lifted38 extends Strategy 
{ 
  TermReference u_30;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return delete_anno_0_1.instance.invoke(context, the_term, u_30.value);
  }
}
