package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(lifted15): makes an attribute's minimum cardinality explicit, leaves any other term as it is.
 */
final class lifted24 extends Strategy 
{ 
  public static final lifted24 instance = new lifted24();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return try_1_0.instance.invoke(context, the_term, lifted15.instance);
  }
}
