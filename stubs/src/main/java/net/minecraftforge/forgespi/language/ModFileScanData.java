// Stand-in for Forge 36 (not the real loader): the annotations found in a mod's class files, read without loading them.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Annotation values are not recorded here, while Forge's AnnotationData also carries each
 * annotation's values.
 */
public class ModFileScanData {
	public record AnnotationData(Type annotationType, ElementType targetType, Type classType, String memberName) {
		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}
	}

	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/** Reads every class file below the folder, with the annotations on each class and field. */
	public static ModFileScanData scan(Path folder) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classFiles = new ArrayList<>();
		try (Stream<Path> files = Files.walk(folder)) {
			files.filter(file -> file.toString().endsWith(".class")).forEach(classFiles::add);
		}
		for (Path classFile : classFiles) {
			new ClassReader(Files.readAllBytes(classFile)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					data.annotations.add(new AnnotationData(Type.getType(descriptor), ElementType.TYPE, classType, classType.getClassName()));
					return null;
				}

				// Only class and field annotations are collected in this stub, while Forge's scan
				// also records annotations on methods.
				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							data.annotations.add(new AnnotationData(Type.getType(annotation), ElementType.FIELD, classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return data;
	}
}
