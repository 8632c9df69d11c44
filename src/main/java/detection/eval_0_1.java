package detection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Evaluates a normalized path, the current term, on t and returns the list of the subterms of t it
 * selects. Evaluation keeps a list of current nodes and starts from a virtual parent whose only
 * child is t, so the first step tests t itself. Fails on a step, axis or test it does not know.
 */
public class eval_0_1 extends Strategy 
{ 
  public static eval_0_1 instance = new eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t) 
  {
    context.push("eval_0_1");
    // Virtual parents are one-element tuples known by identity, never selected in the end.
    Set<IStrategoTerm> virtual = Collections.newSetFromMap(new IdentityHashMap<>());
    List<IStrategoTerm> nodes = evaluate(context, term, t, parent(context, t, virtual), virtual);
    if (nodes == null) 
    {
      context.popOnFailure();
      return null;
    }
    nodes.removeIf(virtual::contains);
    context.popOnSuccess();
    return context.getFactory().makeList(nodes.toArray(new IStrategoTerm[0]));
  }

  private static List<IStrategoTerm> parent(Context context, IStrategoTerm node, Set<IStrategoTerm> virtual) 
  {
    IStrategoTerm parent = context.getFactory().makeTuple(node);
    virtual.add(parent);
    return new ArrayList<>(List.of(parent));
  }

  private static IStrategoConstructor constructor(IStrategoTerm term) 
  {
    return term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
  }

  private static List<IStrategoTerm> evaluate(Context context, IStrategoTerm path, IStrategoTerm t, List<IStrategoTerm> nodes, Set<IStrategoTerm> virtual) 
  {
    IStrategoConstructor cons = constructor(path);
    List<IStrategoTerm> result = new ArrayList<>();
    if (cons == detect._consStep_2) 
    {
      // Step(a, b): a, then b from the nodes a selects.
      result = evaluate(context, path.getSubterm(0), t, nodes, virtual);
      return result == null ? null : evaluate(context, path.getSubterm(1), t, result, virtual);
    }
    if (cons == detect._consAbsPath_1) 
    {
      return evaluate(context, path.getSubterm(0), t, parent(context, t, virtual), virtual);
    }
    if (cons == detect._consAbbrConsumeStep_0) 
    {
      // Each node under a virtual parent of its own, so the next test is made on the node itself.
      for (IStrategoTerm node : nodes) 
      {
        result.addAll(parent(context, node, virtual));
      }
      return result;
    }
    if (cons == detect._consPredicate_0) 
    {
      // The string and int children.
      for (IStrategoTerm node : nodes) 
      {
        for (IStrategoTerm kid : children(node)) 
        {
          if (kid.getTermType() == IStrategoTerm.STRING || kid.getTermType() == IStrategoTerm.INT) 
          {
            result.add(kid);
          }
        }
      }
      return result;
    }
    if (cons != detect._consFwdStep_2 || !isTest(path.getSubterm(1))) 
    {
      return null;
    }
    for (IStrategoTerm node : nodes) 
    {
      List<IStrategoTerm> candidates = axis(path.getSubterm(0), node, virtual);
      if (candidates == null) 
      {
        return null;
      }
      for (IStrategoTerm candidate : candidates) 
      {
        if (passes(path.getSubterm(1), candidate, virtual)) 
        {
          result.add(candidate);
        }
      }
    }
    return result;
  }

  private static List<IStrategoTerm> children(IStrategoTerm node) 
  {
    List<IStrategoTerm> kids = new ArrayList<>();
    for (int i = 0; i < node.getSubtermCount(); i++) 
    {
      kids.add(node.getSubterm(i));
    }
    return kids;
  }

  private static List<IStrategoTerm> axis(IStrategoTerm axis, IStrategoTerm node, Set<IStrategoTerm> virtual) 
  {
    IStrategoConstructor cons = constructor(axis);
    if (cons == detect._consAxisChild_0) 
    {
      return children(node);
    }
    if (cons == detect._consAxisChildIndexed_1 && axis.getSubterm(0).getTermType() == IStrategoTerm.INT) 
    {
      // 1-based; no node when the index is out of range.
      int index = ((IStrategoInt) axis.getSubterm(0)).intValue();
      List<IStrategoTerm> kids = children(node);
      return index >= 1 && index <= kids.size() ? new ArrayList<>(List.of(kids.get(index - 1))) : new ArrayList<>();
    }
    if (cons == detect._consAxisSelf_0) 
    {
      return new ArrayList<>(List.of(node));
    }
    if (cons == detect._consAxisDescendantOrSelf_0) 
    {
      List<IStrategoTerm> all = new ArrayList<>(List.of(node));
      for (int i = 0; i < all.size(); i++) 
      {
        all.addAll(i + 1, children(all.get(i)));
      }
      return all;
    }
    if (cons == detect._consAxisAnnotation_0) 
    {
      return virtual.contains(node) ? new ArrayList<>() : children(node.getAnnotations());
    }
    return null;
  }

  private static boolean isTest(IStrategoTerm test) 
  {
    IStrategoConstructor cons = constructor(test);
    return (cons == detect._consNameTest_1 && test.getSubterm(0).getTermType() == IStrategoTerm.STRING)
        || cons == detect._consWildcard_0 || cons == detect._consListTest_0 || cons == detect._consTupleTest_0
        || cons == detect._consAnnotationTest_0;
  }

  private static boolean passes(IStrategoTerm test, IStrategoTerm node, Set<IStrategoTerm> virtual) 
  {
    IStrategoConstructor cons = constructor(test);
    if (cons == detect._consWildcard_0) 
    {
      return true;
    }
    if (virtual.contains(node)) 
    {
      return false;
    }
    if (cons == detect._consNameTest_1) 
    {
      // The name SSL_get_constructor gives: the constructor's for an application, "" for a tuple.
      String name = ((IStrategoString) test.getSubterm(0)).stringValue();
      IStrategoConstructor nodeCons = constructor(node);
      return nodeCons != null ? nodeCons.getName().equals(name) : node.getTermType() == IStrategoTerm.TUPLE && name.isEmpty();
    }
    if (cons == detect._consListTest_0) 
    {
      return node.getTermType() == IStrategoTerm.LIST;
    }
    if (cons == detect._consTupleTest_0) 
    {
      return node.getTermType() == IStrategoTerm.TUPLE;
    }
    return cons == detect._consAnnotationTest_0;
  }
}
