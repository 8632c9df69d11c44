package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * How small the node is against the target: N / (N + its node count), with N the target's node
 * count kept in the rule NrNodes. A value in (0, 1) that falls as the node grows. Fails when the
 * rule is not set.
 */
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm targetNodes = dr_lookup_rule_0_2.instance.invoke(context, term, detect.const29, detect.constCons6);
    if (targetNodes != null) 
    {
      targetNodes = aux_$Nr$Nodes_0_1.instance.invoke(context, targetNodes, detect.constCons6);
    }
    if (targetNodes != null) 
    {
      IStrategoTerm sum = add_0_0.instance.invoke(context, factory.makeTuple(targetNodes, nr$Nodes_0_0.instance.invoke(context, term)));
      term = divr_0_0.instance.invoke(context, factory.makeTuple(targetNodes, sum));
      if (term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
