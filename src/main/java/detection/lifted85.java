package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(chop$A$Path): drops the first step of an APath, leaves any other term as it is.
 */
final class lifted85 extends Strategy 
{ 
  public static final lifted85 instance = new lifted85();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return try_1_0.instance.invoke(context, the_term, chop$A$Path_0_0.instance);
  }
}
