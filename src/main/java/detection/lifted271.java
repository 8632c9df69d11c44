package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The Id candidate of derive$Transformation: what derive$Transformation$Id makes of the input pair
 * with the path in d_116.
 */
final class lifted271 extends Strategy 
{ 
  TermReference d_116;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return derive$Transformation$Id_0_1.instance.invoke(context, the_term, d_116.value);
  }
}
