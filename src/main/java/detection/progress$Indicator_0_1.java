/*
 * Keeps a running count in a dynamic rule: it looks up the stored count under the rule name in
 * detect.const5 and the key detect.constCons6, unwraps it with aux-ProgressIndicatorCounter, adds
 * detect.const4, stores the sum back with dr_set_rule and prints it with err next to msg. The
 * input term passes through untouched, so the strategy can sit in any chain.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * Counts its calls in the rule ProgressIndicatorCounter, shows msg and the count on stderr, and
 * returns its input.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) 
  {
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm count = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const5, detect.constCons6);
    if (count != null) 
    {
      count = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, count, detect.constCons6);
    }
    // With no stored count, or when unwrapping fails, detect.const7 is the starting value, so that
    // call stores const7 plus const4.
    count = add_0_0.instance.invoke(context, factory.makeTuple(count == null ? detect.const7 : count, detect.const4));
    if (count == null) 
    {
      context.popOnFailure();
      return null;
    }
    dr_set_rule_0_3.instance.invoke(context, term, detect.const5, detect.constCons6, factory.makeTuple(detect.const6, count));
    err_0_1.instance.invoke(context, count, msg);
    context.popOnSuccess();
    return term;
  }
}
