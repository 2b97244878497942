#!/usr/bin/env bash
# Pre-AndroidX jars (Glide 3.x, whose public API takes support-v4 types) are copied by
# maven-dependency-plugin to target/jetify/in, and jetifier-processor with its jars to
# target/jetify/tools. This rewrites each jar's android.support references to AndroidX
# (build/Jetify.java, once per jar) and merges the classes into target/classes, like the AARs.
# A pre-AndroidX AAR there is jetified whole into target/aar/main, where android-res.sh (run after
# this) unpacks it like the others.
#   jetify.sh <basedir> <build dir> <classes dir>
set -euo pipefail
base=$1 build=$2 classes=$3

extract() { # zip, dest dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:-/usr}/bin/jar" xf "$1"); fi
}

mkdir -p "$build/jetify/out" "$classes/META-INF/jetified" "$build/aar/main"
for aar in "$build/jetify/in"/*.aar; do
  [ -e "$aar" ] || continue
  out=$build/aar/main/$(basename "$aar")
  if [ ! -e "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -f "$out"
    "${JAVA_HOME:-/usr}/bin/java" -cp "$build/jetify/tools/*" "$base/build/Jetify.java" "$aar" "$out"
    echo "jetified $(basename "$aar" .aar)"
  fi
done
for jar in "$build/jetify/in"/*.jar; do
  [ -e "$jar" ] || continue
  name=$(basename "$jar" .jar)
  out=$build/jetify/out/$name.jar
  if [ ! -e "$out" ] || [ "$jar" -nt "$out" ]; then
    rm -f "$out"
    "${JAVA_HOME:-/usr}/bin/java" -cp "$build/jetify/tools/*" "$base/build/Jetify.java" "$jar" "$out"
    echo "jetified $name"
  fi
  stamp=$classes/META-INF/jetified/$name        # merged once per clean target/classes
  if [ ! -e "$stamp" ] || [ "$out" -nt "$stamp" ]; then
    extract "$out" "$classes"
    rm -f "$classes/META-INF/MANIFEST.MF"
    touch "$stamp"
  fi
done
