package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expands every abbreviation i_285 knows, at the path's root and in all its subterms.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("a_normalize_0_0");
    term = h_285.instance.invoke(context, term, i_285.instance);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
