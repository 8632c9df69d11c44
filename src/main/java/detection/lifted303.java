package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_real_0_0;

/**
 * The filter step of lifted269: keeps an annotation unless is_real succeeds on it, where it fails.
 */
final class lifted303 extends Strategy 
{ 
  public static final lifted303 instance = new lifted303();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (is_real_0_0.instance.invoke(context, the_term) != null) 
    {
      return null;
    }
    return the_term;
  }
}
