package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The weight bound kept in the rule TransformationDetectionWeightBound, or 0.0 when none was set.
 * The input is not used.
 */
public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("getWeightBound_0_0");
    term = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const0, detect.constCons6);
    if (term != null) 
    {
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, detect.constCons6);
    }
    if (term == null) 
    {
      term = detect.const2;
    }
    context.popOnSuccess();
    return term;
  }
}
