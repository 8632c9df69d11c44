package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Puts a candidate's weight into its annotations through set$Weight$To$Anno.
 */
final class lifted275 extends Strategy 
{ 
  public static final lifted275 instance = new lifted275();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return set$Weight$To$Anno_0_0.instance.invoke(context, the_term);
  }
}
