/*
 * Stores the weight bound as a dynamic rule so that later lookups can read it: the rule name is
 * detect.const0, the key is detect.constCons6, and the stored value pairs detect.const1 with the
 * bound.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Stores the input, the weight bound, in the rule TransformationDetectionWeightBound and returns it.
 */
public class set$Weight$Bound_0_0 extends Strategy 
{ 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("setWeightBound_0_0");
    IStrategoTerm value = context.getFactory().makeTuple(detect.const1, term);
    term = dr_set_rule_0_3.instance.invoke(context, term, detect.const0, detect.constCons6, value);
    // The result of dr_set_rule is what this strategy returns, so a failed store makes it fail.
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
