package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * On a list: appends what s makes of t when s succeeds, and leaves the list as it is otherwise.
 */
public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm t) 
  {
    context.push("addIfSuccessful_1_1");
    IStrategoTerm result = s.invoke(context, t);
    if (result != null) 
    {
      term = conc_0_0.instance.invoke(context, context.getFactory().makeTuple(term, context.getFactory().makeList(result)));
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
