// Stand-in for the host program: runs one @Node of a @Plugin class the way the host does and
// prints each output. Arguments: the plug-in's class name, the @Node name, the node's inputs.
import com.lionsoft.nortatra.standard.annotation.Node;
import com.lionsoft.nortatra.standard.annotation.Out;

import java.lang.reflect.Method;
import java.util.Arrays;

public class NodeRunner {

    public static void main(String[] args) throws Exception {
        for (Method method : Class.forName(args[0]).getMethods()) {
            Node node = method.getAnnotation(Node.class);
            if (node == null || !node.name().equals(args[1])) {
                continue;
            }
            Object[] out = (Object[]) method.invoke(null, (Object[]) Arrays.copyOfRange(args, 2, args.length));
            Out[] outs = method.getAnnotation(Out.List.class).value();
            for (int i = 0; i < outs.length; i++) {
                Object value = out[i] instanceof Object[] ? Arrays.toString((Object[]) out[i]) : out[i];
                System.out.println(outs[i].label() + ": " + value);
            }
        }
    }
}
