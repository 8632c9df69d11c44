package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Returns what removes$Addition makes of the input with the current values of r_105 and s_105.
 */
final class lifted97 extends Strategy 
{ 
  TermReference r_105;

  TermReference s_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return removes$Addition_0_2.instance.invoke(context, the_term, r_105.value, s_105.value);
  }
}
